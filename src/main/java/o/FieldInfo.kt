package o

interface FieldInfo<R> : FunctionBase<R> {
    operator fun invoke(): R
}
