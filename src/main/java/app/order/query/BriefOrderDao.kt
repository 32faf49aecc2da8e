package app.order.query

class BriefOrderDao
