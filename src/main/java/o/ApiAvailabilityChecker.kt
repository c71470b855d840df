package o

internal object ApiAvailabilityChecker:Function2<ServiceLocator,ResolveRequest,ApiAvailability>{
	/**
	 * Returns whatever the resolved ApiClassNotFoundSender reports on each call; availability is
	 * never cached by this object.
	 */
	fun check(focus:ServiceLocator,gesture:ResolveRequest):ApiAvailability{
		val apiClassNotFoundSender = focus.get<ApiClassNotFoundSender>()
		return apiClassNotFoundSender.check()
	}
		
	override fun invoke(p1:ServiceLocator,p2:ResolveRequest):ApiAvailability{
		return check(p1,p2)
	}
}
