package common

interface ReturningCallableFunction<R> : ReturningCallable<R>, ReturningFunction<R>
