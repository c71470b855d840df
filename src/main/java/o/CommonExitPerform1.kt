package o

class `CommonExitPerform$1` : GoBackCallback()
