package o

/** The campaign's reward: none, or one reward of [amount] per invite, up to [limit] invites (0: no limit). */
class RewardInfo(val type: Type, val amount: String, val limit: Int) {
    enum class Type { NONE, SINGLE }
}
