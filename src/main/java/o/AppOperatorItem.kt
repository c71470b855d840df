package o

/** One item of the list that app/AppOperatorHandler.java's reply carries and posts in o/DefaultAppOperatorImpl.kt; no file in the tree reads its fields. */
class AppOperatorItem
