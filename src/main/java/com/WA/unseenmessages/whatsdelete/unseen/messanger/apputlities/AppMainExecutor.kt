/*
 * Runs callbacks as coroutines on two scopes, one on the main dispatcher and one on the IO
 * dispatcher, optionally after a delay. release cancels all pending and running jobs in both
 * scopes and then replaces them, so the same instance keeps accepting work afterwards.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger.apputlities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppMainExecutor {
    private var mainThreadHandler: CoroutineScope = MainScope()
    private var workerThreadHandler: CoroutineScope = CoroutineScope(Dispatchers.IO)

    fun release() {
        mainThreadHandler.cancel()
        workerThreadHandler.cancel()

        // New scopes are needed because anything launched in a cancelled scope is cancelled at
        // once.
        mainThreadHandler = MainScope()
        workerThreadHandler = CoroutineScope(Dispatchers.IO)
    }

    fun runWorker(onCompletion: (() -> Unit)? = null, callback: () -> Unit) {
        workerThreadHandler.launch {
            callback()
        }.invokeOnCompletion {
            if (onCompletion != null) {
                onCompletion()
            }
        }
    }

    fun runMain(callback: () -> Unit) {
        mainThreadHandler.launch {
            callback()
        }
    }

    fun runWorker(delay: Long, callback: () -> Unit) {
        workerThreadHandler.launch {
            // delay is cancellable, so a release during the wait skips the callback.
            delay(delay)
            callback()
        }
    }

    fun runMain(delay: Long, callback: () -> Unit) {
        mainThreadHandler.launch {
            delay(delay)
            callback()
        }
    }
}
