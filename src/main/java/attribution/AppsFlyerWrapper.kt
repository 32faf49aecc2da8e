package attribution

class AppsFlyerWrapper
