package app.alerts

import com.melmevel.wandwork.wand.WandService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the launchable apps off the main thread and hands them to the engine as its apps. */
internal class EngineLoader(
    private val service: WandService,
    private val lister: LaunchableAppLister,
) {
    suspend operator fun invoke() {
        // The apps are assigned only after the IO load returns. A failed load throws and leaves
        // the old apps.
        service.engine.apps = withContext(Dispatchers.IO) { LaunchableAppsTask(lister)() }
    }
}
