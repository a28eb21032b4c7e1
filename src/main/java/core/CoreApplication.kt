package core

import android.app.Application

/**
 * The base Application of the app (BaseApp extends it); BaseApp does all the start-up work.
 */
open class CoreApplication : Application()
