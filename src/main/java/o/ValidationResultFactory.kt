/*
 * Gives Koin a ValidationResult built with no arguments; invoke forwards to create, and neither
 * input is read.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationResultFactory:Function2<Scope,ParametersHolder,ValidationResult>{override fun invoke(p1:Scope,p2:ParametersHolder): ValidationResult {return  create(p1,p2)}

fun create(focus:Scope, gesture: ParametersHolder): ValidationResult {
return ValidationResult()}}
