package preferences

class FiltersRepository
