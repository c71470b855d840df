package o

internal object ScrapUpdater : ArityLambda(1), OneArgFunction<ScrapTarget, UnitValue> {
    override fun invoke(target: ScrapTarget): UnitValue {
        update(target)
        return UnitValue.INSTANCE
    }

    fun update(target: ScrapTarget) {
        NullChecks.checkParameter(
            target,
            ""
        )
    }
}
