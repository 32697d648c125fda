package com.pelvorix.torrentplayer

import com.pelvorix.torrentplayer.until.Constant
import java.lang.reflect.Method
import java.nio.file.Files
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric with the app's folders in a new temporary folder for each test, set before QApp is
 * created (QApp makes them in onCreate), so no test writes to the device path that Constant names.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val constant = sandbox.bootstrappedClass<Any>(Constant::class.java)
        constant.getMethod("setDOWNLOAD_SAVE_DIRECTORY", String::class.java)
            .invoke(constant.getField("INSTANCE").get(null), Files.createTempDirectory("torrentplayer").toString())
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
