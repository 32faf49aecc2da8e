package itemcontent

import T.compose
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import details.DetailsSection
import helpdesk.HelpTopic

/**
 * A lazy list entry's content (scope, index, composer, changed), picked by kind: kind 1 is entry
 * index of the help centre's modules, shown by its title.
 */
class ItemContentFactory(
    val kind: Int,
    val items: List<*>,
    val section: DetailsSection,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val module = items[(index as Number).toInt()] as HelpTopic
        (composer as Composer).compose { Text(module.title) }
        return Unit
    }
}
