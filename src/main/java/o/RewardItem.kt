package o

/** One reward earned: an invited customer who joined (a row of the invite screen's rewards list). */
class RewardItem(val description: String)
