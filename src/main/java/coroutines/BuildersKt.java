/*
 * Bridges Java callers to kotlinx.coroutines launch and accepts a block either with or without a
 * scope parameter.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Starts a suspend block from Java on the given dispatcher and returns at once, without waiting
 * for it.
 */
public final class BuildersKt {

    /**
     * The block is a suspend lambda on a CoroutineScope.
     */
    public static Job launch(CoroutineContext context, Function2 block) {
        // Each call builds a new scope from context, and DEFAULT start schedules the block at
        // once; the returned Job is the only handle for cancelling it.
        return kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /**
     * The block is a suspend function without parameters.
     */
    public static Job launch(CoroutineContext context, Function1 block) {
        // The scope argument is dropped; the block receives only the continuation.
        return launch(context, (Function2<CoroutineScope, Continuation, Object>) (scope, continuation) -> block.invoke(continuation));
    }
}
