package o

public interface ClassInfo<T> : DeclarationContainer, AnnotatedElement, Classifier {
    public abstract val nestedClasses: Collection<ClassInfo<*>>
    /**
     * simpleName may be null, but qualifiedName never is.
     */
    public abstract val simpleName: String?
    public abstract val qualifiedName: String
    public abstract fun isInstance(value: T): Boolean
}
