// Stand-in for androidx.compose.runtime.internal.ComposableLambda and the functions that make one.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

interface ComposableLambda : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>

@androidx.compose.runtime.Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = W.l_2.c(key, block, androidx.compose.runtime.currentComposer)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = W.f_2(key, block, tracked)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda = W.l_2.c(key, block, composer)

@Retention(AnnotationRetention.BINARY)
annotation class StabilityInferred(val parameters: Int)

@Retention(AnnotationRetention.BINARY)
annotation class FunctionKeyMeta(val key: Int, val startOffset: Int, val endOffset: Int)
