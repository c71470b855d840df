package core

/*
 * The pipeline roles that core/DefaultPoolHandlerProvider.java hands out, one object per role, and
 * the handler classes it builds for them. Written from that one caller: it calls no member of any of
 * them, so each role is a marker and each handler has only its no-argument constructor. Which handler
 * serves which role is the provider's own casts (e.g. ExtensionOpt is the fail listener).
 */
interface PoolHandlerProvider {
    fun provideProgressListener(): ProgressListener
    fun provideAction(): Action
    fun provideClassLoaderFactory(): RVClassLoaderFactory
    fun provideFailListener(): FailListener
    fun provideDefaultClassLoaderFactory(): DefaultClassLoaderFactory
    fun provideStartStage(): StartStage
    fun provideInterruptStage(): InterruptStage
    fun provideActionCallback(): ActionCallback
    fun provideExtensionManager(): DefaultExtensionManager
    fun provideSecondaryActionCallback(): SecondaryActionCallback
    fun provideExceptionStage(): ExceptionStage
    fun provideProgressStage(): ProgressStage
    fun provideInterruptListener(): InterruptListener
    fun provideExceptionListener(): ExceptionListener
    fun provideCompleteStage(): CompleteStage
}

interface StartStage
interface ProgressStage
interface InterruptStage
interface CompleteStage
interface ExceptionStage
interface ProgressListener
interface InterruptListener
interface ExceptionListener
interface FailListener
interface ActionCallback
interface SecondaryActionCallback
interface Action
interface RVClassLoaderFactory
interface DefaultClassLoaderFactory
interface DefaultExtensionManager

// The handlers, each under the role its provider casts it to.
class Extension : RVClassLoaderFactory
class DefaultExtensionManagerImpl : DefaultExtensionManager
class ExtensionManager : ExceptionStage
class ExtensionOpt : FailListener
class SecondaryActionCallbackImpl : SecondaryActionCallback
class ActionImpl : Action
class ExceptionListenerImpl : ExceptionListener
class ProgressListenerImpl : ProgressListener
class CompleteStageImpl : CompleteStage
class DefaultClassLoaderFactoryImpl : DefaultClassLoaderFactory
class InterruptListenerImpl : InterruptListener
class ProgressStageImpl : ProgressStage
class ExtensionCallback : ActionCallback
class ExtensionFilter : StartStage
class InterruptStageImpl : InterruptStage
