package repository

class ContactApiInterface
