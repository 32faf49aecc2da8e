// Stand-in for AndroidSVG (com.caverock.androidsvg: SVG, its root element, Box, Length, Style and
// SVGAndroidRenderer's state), which no served package offers. It reads the root <svg> element's
// width, height and viewBox, so the decoder sizes the bitmap as AndroidSVG would; it draws no
// shapes.
package app.svg

import android.graphics.Canvas
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.util.Stack

/**
 * Reads only the first <svg> element's width, height and viewBox into an SvgRoot, from which
 * documentBox gives the document size. SvgRenderer's pushState saves the current state and works
 * on a copy until popState restores it; render only records the box as the viewport.
 */
class SvgRect(var minX: Float, var minY: Float, var width: Float, var height: Float) {
    constructor(rect: SvgRect) : this(rect.minX, rect.minY, rect.width, rect.height)

    fun maxX(): Float = minX + width
    fun maxY(): Float = minY + height
}

class SvgLength(val value: Float, val percent: Boolean) {
    fun toPixels(renderer: SvgRenderer, max: Float): Float = if (percent) value * max / 100f else value

    companion object {
        @JvmStatic
        fun parse(text: String): SvgLength {
            val t = text.trim()
            if (t.endsWith("%")) return SvgLength(t.dropLast(1).toFloat(), true)
            // The unit is stripped and ignored, so "10mm" counts as 10 pixels; AndroidSVG converts
            // units by dpi, but toPixels here uses neither renderer nor dpi.
            return SvgLength(t.trimEnd { it.isLetter() }.toFloat(), false)
        }
    }
}

class SvgRoot {
    var viewBox: SvgRect? = null
    var width: SvgLength? = null
    var height: SvgLength? = null
    var preserveAspectRatio: Any? = null
    var preserveSpace: Boolean? = null
}

class SvgDocument {
    var root: SvgRoot? = null

    /** The root's own size (AndroidSVG's getDocumentViewBox for absolute lengths). */
    fun documentBox(): SvgRect {
        val r = root ?: return SvgRect(0f, 0f, -1f, -1f)
        val w = r.width?.takeIf { !it.percent }?.value ?: r.viewBox?.width ?: -1f
        val h = r.height?.takeIf { !it.percent }?.value ?: r.viewBox?.height ?: -1f
        return SvgRect(0f, 0f, w, h)
    }

    companion object {
        @JvmStatic
        fun parse(input: InputStream): SvgDocument {
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            val document = SvgDocument()
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == "svg") {
                    val root = SvgRoot()
                    parser.getAttributeValue(null, "width")?.let { root.width = SvgLength.parse(it) }
                    parser.getAttributeValue(null, "height")?.let { root.height = SvgLength.parse(it) }
                    parser.getAttributeValue(null, "viewBox")?.let { box ->
                        val v = box.trim().split(Regex("[\\s,]+")).map { it.toFloat() }
                        if (v.size == 4) root.viewBox = SvgRect(v[0], v[1], v[2], v[3])
                    }
                    document.root = root
                    break
                }
            }
            return document
        }
    }
}

class SvgStyle {
    companion object {
        @JvmStatic fun defaults() = SvgStyle()
    }
}

class RendererState() {
    var viewPort: SvgRect? = null
    var preserveSpace = false
    var style: SvgStyle? = null

    constructor(other: RendererState) : this() {
        viewPort = other.viewPort
        preserveSpace = other.preserveSpace
        style = other.style
    }
}

class SvgRenderer {
    var renderOptions: Any? = null
    var canvas: Canvas? = null
    var dpi = 96f
    var document: SvgDocument? = null
    var state = RendererState()
    var stateStack = Stack<RendererState>()
    var groupStack = Stack<Any>()
    var clipStack = Stack<Any>()

    fun updateStyle(state: RendererState, style: SvgStyle) {
        state.style = style
    }

    fun pushState() {
        stateStack.push(state)
        state = RendererState(state)
    }

    fun popState() {
        state = stateStack.pop()
    }

    fun render(root: SvgRoot, box: SvgRect, viewBox: SvgRect?, preserveAspectRatio: Any?) {
        state.viewPort = box
    }
}
