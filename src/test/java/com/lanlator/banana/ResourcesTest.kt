package com.lanlator.banana

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build's whole resource path: aapt's package, the ids pinned from the committed R, Robolectric. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun committedIdsReadThePackagedResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Banana", context.getString(R.string.app_name))
        assertEquals(R.string.app_name, com.lanlator.base.R.string.app_name)
        assertEquals("string", context.resources.getResourceTypeName(com.lanlator.base.R.string.app_name))
    }
}
