/*
 * Walks every nested class of R by reflection and asks the packaged resources for each id's
 * package, type and entry name, which must spell the same resource as the R field that holds the
 * id.
 */
package com.WA.unseenmessages.whatsdelete.unseen.messanger

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class ResourceTableTest : AppTestBase() {

    /** Every id the kept R.java gives (but R.anim and R.navigation, which aapt v1 cannot pin) names that resource. */
    @Test
    fun keptRMatchesThePackagedResourceTable() {
        val res = RuntimeEnvironment.getApplication().resources
        var checked = 0
        for (type in R::class.java.declaredClasses) {
            if (type.simpleName == "anim" || type.simpleName == "navigation") continue
            for (field in type.declaredFields) {
                val id = field.getInt(null)
                val name = res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id) + "/" +
                    res.getResourceEntryName(id).replace('.', '_')
                // Entry names with dots are compared with underscores, as in the field names; the
                // message names the failing field.
                assertEquals("R.${type.simpleName}.${field.name}", "${BuildPackage}:${type.simpleName}/${field.name}", name)
                checked++
            }
        }
        // 351 fields are checked, so adding or removing a resource changes this count.
        assertEquals(351, checked)
    }

    private companion object {
        const val BuildPackage = "com.WA.unseenmessages.whatsdelete.unseen.messanger"
    }
}
