package auth

class AuthEventHandler
