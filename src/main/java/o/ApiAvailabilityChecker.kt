package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiAvailabilityChecker:Function2<Scope,ParametersHolder,ApiAvailability>{
	/**
	 * Returns whatever the resolved ApiNotFoundSender reports on each call; availability is
	 * never cached by this object.
	 */
	fun check(focus:Scope,gesture:ParametersHolder):ApiAvailability{
		val apiClassNotFoundSender = focus.get<ApiNotFoundSender>()
		return apiClassNotFoundSender.check()
	}
		
	override fun invoke(p1:Scope,p2:ParametersHolder):ApiAvailability{
		return check(p1,p2)
	}
}
