// Stand-ins for Braze SDK internals under the obfuscated names of the Braze version the app was
// built with (the served Braze SDK, 30.0.0, names its internals differently): the event types the
// app's copied subscribers (app/subscribers) receive, and the owners whose static a(owner, event)
// handles each one. Nothing publishes these events here, so the handlers do nothing; vp.a is the
// image loader's last step, showing the loaded bitmap.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package bo.app

import android.graphics.Bitmap
import android.widget.ImageView

class fd0

class gb0

class gd0

class gz

class h40

class h70

class hd0

class i70

class jd0

class lr

class m40

class ma0

class o60

class of0

class p20

class pa0

class qa0

class qf0

class qs

class sx

class t80

class ta0

class tl

class tx

class u90

class ux

class vr

class wr

class so {
    companion object {
        @JvmStatic
        fun a(owner: so, event: qa0) {
        }

        @JvmStatic
        fun a(owner: so, event: ta0) {
        }
    }
}

class xv {
    companion object {
        @JvmStatic
        fun a(owner: xv, event: sx) {
        }

        @JvmStatic
        fun a(owner: xv, event: pa0) {
        }

        @JvmStatic
        fun a(owner: xv, event: ma0) {
        }

        @JvmStatic
        fun a(owner: xv, event: p20) {
        }

        @JvmStatic
        fun a(owner: xv, event: gz) {
        }

        @JvmStatic
        fun a(owner: xv, event: h40) {
        }

        @JvmStatic
        fun a(owner: xv, event: hd0) {
        }

        @JvmStatic
        fun a(owner: xv, event: gb0) {
        }

        @JvmStatic
        fun a(owner: xv, event: jd0) {
        }

        @JvmStatic
        fun a(owner: xv, event: vr) {
        }

        @JvmStatic
        fun a(owner: xv, event: tl) {
        }

        @JvmStatic
        fun a(owner: xv, event: qa0) {
        }

        @JvmStatic
        fun a(owner: xv, event: wr) {
        }

        @JvmStatic
        fun a(owner: xv, event: qf0) {
        }

        @JvmStatic
        fun a(owner: xv, event: u90) {
        }

        @JvmStatic
        fun a(owner: xv, event: of0) {
        }
    }
}

class h80 {
    companion object {
        @JvmStatic
        fun a(owner: h80, event: lr) {
        }

        @JvmStatic
        fun a(owner: h80, event: m40) {
        }
    }
}

class oe0 {
    companion object {
        @JvmStatic
        fun a(owner: oe0, event: gd0) {
        }

        @JvmStatic
        fun a(owner: oe0, event: fd0) {
        }
    }
}

class rx {
    companion object {
        @JvmStatic
        fun a(owner: rx, event: i70) {
        }

        @JvmStatic
        fun a(owner: rx, event: h70) {
        }

        @JvmStatic
        fun a(owner: rx, event: ux) {
        }

        @JvmStatic
        fun a(owner: rx, event: tx) {
        }
    }
}

class ps {
    companion object {
        @JvmStatic
        fun a(owner: ps, event: qa0) {
        }

        @JvmStatic
        fun a(owner: ps, event: ta0) {
        }

        @JvmStatic
        fun a(owner: ps, event: m40) {
        }

        @JvmStatic
        fun a(owner: ps, event: qs) {
        }
    }
}

class mf {
    companion object {
        @JvmStatic
        fun a(owner: mf, event: t80) {
        }
    }
}

class n60 {
    companion object {
        @JvmStatic
        fun a(owner: n60, event: o60) {
        }
    }
}

class pc_2 {
    companion object {
        @JvmStatic
        fun a(owner: pc_2, event: ma0) {
        }
    }
}

class ur {
    companion object {
        @JvmStatic
        fun a(owner: ur, event: lr) {
        }
    }
}

class vp {
    companion object {
        @JvmStatic
        fun a(bitmap: Bitmap?, view: ImageView) {
            view.setImageBitmap(bitmap)
        }
    }
}
