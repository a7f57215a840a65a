package org.lansaza.konsole

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command, `mvn -B test -Dtest=StartApp` (surefire runs it only when it is
 * named): starts the replacement server, opens KonsoleActivity through KonsoleApp under Robolectric
 * and prints what the first screen shows.
 */
@RunWith(AndroidJUnit4::class)
class StartApp : JobTest() {
    @Test
    fun start() {
        println("Replacement server: ${server.url}")
        println("${rule.activity.javaClass.simpleName} started in ${rule.activity.application.javaClass.simpleName}")
        // Lets the onboarding screen's first session check come back before the screen is read.
        Thread.sleep(2000)
        rule.waitForIdle()
        println("The first screen shows:")
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }) +
            node.children.flatMap { texts(it) }
}
