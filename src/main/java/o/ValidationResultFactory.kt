package o

object ValidationResultFactory:Function2<ServiceLocator,ResolveRequest,ValidationResult>{override fun invoke(p1:ServiceLocator,p2:ResolveRequest): ValidationResult {return  create(p1,p2)}

/**
 * Needs nothing from the locator or request; every call returns a new, empty ValidationResult.
 */
fun create(focus:ServiceLocator, gesture: ResolveRequest): ValidationResult {
return ValidationResult()}}
