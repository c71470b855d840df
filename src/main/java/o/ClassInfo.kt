/*
 * Declares a reflective view of a class, with its nested classes, names and an instance test, on
 * top of Kotlin's classifier interfaces.
 */
package o

import kotlin.reflect.KAnnotatedElement
import kotlin.reflect.KClassifier
import kotlin.reflect.KDeclarationContainer

public interface ClassInfo<T> : KDeclarationContainer, KAnnotatedElement, KClassifier {
    public abstract val nestedClasses: Collection<ClassInfo<*>>
    /**
     * Nullable, unlike qualifiedName.
     */
    public abstract val simpleName: String?
    public abstract val qualifiedName: String
    public abstract fun isInstance(value: T): Boolean
}
