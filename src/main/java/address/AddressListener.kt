package address

class AddressListener
