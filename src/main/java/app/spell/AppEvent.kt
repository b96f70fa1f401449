package app.spell

/** A phone action a cast performs (`Spell.event`, `Perform`); `OpenApp` opens an app. */
abstract class AppEvent {
    data object TorchOn : AppEvent()
    data object TorchOff : AppEvent()
    data object DndOn : AppEvent()
    data object DndOff : AppEvent()
    data object MapOn : AppEvent()
    data object MapOff : AppEvent()
    data object VolumeUp : AppEvent()
    data object VolumeDown : AppEvent()
    data object Compass : AppEvent()
    data object LockScreen : AppEvent()
    data object RequestUnlock : AppEvent()
    data object SetupGuardian : AppEvent()
}

/** The name `ClearNotifications` extends: an [AppEvent]. */
abstract class PlaybackErrorListener : AppEvent()
