package app.ui.order

import F.q0_2
import F.s0_2
import I0.H_2
import R.j3_2
import R.l0_2
import T.R0_2
import T.S_2
import T.k0_2
import T.n_2
import T.*
import app.order.ui2.ShowCoroutine
import app.order.ui2.VisibilityContent
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.orders.StateSetter
import s2.r_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// The file facade class, used as the key for the crash shield checks.
private val helpersClass: Class<*> = object {}.javaClass.enclosingClass

public fun YesNoDialog(
    modifier: f0.o_2,
    showMethod: Boolean?,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.a0(1980044317)
    val modifierDefault = defaults and 1
    var dirty: Int
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val showDefault = defaults and 2
    var actualShow = showMethod
    if (showDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(showMethod)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.i(onYesClick)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onNoClick)) 2048 else 1024
    }
    // The skip branch runs only when bit 0 is clear and every parameter slot has its low bit set.
    // For example, 0x496 (six, 0x10, 0x80 and 0x400 combined) masked with 0x493 gives 0x492, so it
    // qualifies. Any slot holding 4, 32, 256 or 2048 blocks skipping.
    if ((dirty and 0x493) == 1170 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val modifierCompanion = f0.l_2.a
        if (modifierDefault != 0) {
            actualModifier = modifierCompanion
        }
        if (showDefault != 0) {
            actualShow = null
        }
        // Row: measure policy, layout node and content
        composerImpl.Z(693286680)
        val measurePolicy = q0_2.a(F.j_2.a, f0.a_2.j, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = A0.l_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(actualModifier)
        if (composerImpl.a !is T.e_2) {
            l0_2.t0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.n0()
        }
        l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setCompositeKeyHash = A0.l_2.f
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        K3.a_2.A(0, skippableContent, R0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = s0_2.a
        val buttonHeight = 40f
        val noModifier = rowScope.b(androidx.compose.foundation.layout.d_2.h(modifierCompanion, buttonHeight), 1.0f, true)
        val gap = 4f
        // Masking with 0x1c00 keeps onNoClick's slot at bits 10-12. Passing actualShow == false
        // means a null actualShow highlights neither button.
        TextActionButton(
            dirty and 0x1c00, 0, composerImpl,
            androidx.compose.foundation.layout.c_2.r(noModifier, 0.0f, 0.0f, gap, 0.0f, 11),
            l0_2.h1(2132018781, composerImpl), onNoClick, actualShow == false
        )
        // Shifting left by 3 moves onYesClick's slot from bits 7-9 to bits 10-12, where the No
        // button carries its click slot.
        TextActionButton(
            (dirty shl 3) and 0x1c00, 0, composerImpl,
            androidx.compose.foundation.layout.c_2.r(
                rowScope.b(androidx.compose.foundation.layout.d_2.h(modifierCompanion, buttonHeight), 1.0f, true),
                gap, 0.0f, 0.0f, 0.0f, 14
            ),
            l0_2.h1(2132018811, composerImpl), onYesClick, actualShow == true
        )
        A.k_2.D(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        // The restart passes changed or 1, so bit 0 is set and the skip branch is never taken on a
        // restart.
        scope.d = { restartComposer: n_2?, _: Int ->
            YesNoDialog(actualModifier, actualShow, onYesClick, onNoClick, restartComposer, changed or 1, defaults)
        }
    }
}

public fun getTextBeforeSelection(value: O0.A_2, maxChars: Int): I0.f_2 {
    val text = value.a
    val selection = value.b
    // The result is up to maxChars characters ending at H_2.e(selection). The start is clamped at
    // 0, so index 3 with maxChars 10 yields the range 0..3.
    return text.subSequence(Math.max(0, H_2.e(selection) - maxChars), H_2.e(selection))
}

@Suppress("UNCHECKED_CAST")
public fun ShowEffect(show: k0_2<Any?>, composer: n_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.a0(-1933316669)
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(show)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 3) == 2 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val effectKey = Unit
        composerImpl.Z(-107194084)
        // The cached block is rebuilt only when show's slot reads 4, or when nothing has been
        // cached yet. Otherwise the same instance is reused.
        val invalid = (dirty and 0xe) == 4
        var effect = composerImpl.P()
        if (invalid || effect === T.m_2.a) {
            effect = ShowCoroutine(show, null)
            composerImpl.k0(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        S_2.c(effectKey, block, composerImpl)
        Y0.l_2.b(f0.a_2.g, 0L, null, null, Aa.b_2.K(composerImpl, -1257228288, VisibilityContent(show, 0)), composerImpl, 24582, 14)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = { restartComposer: n_2?, _: Int -> ShowEffect(show, restartComposer, changed or 1) }
    }
}

public fun invokeMethod(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? {
    // When this check returns true, the method is never invoked and the result is null.
    if (v8.a_2.b(helpersClass)) {
        return null
    }
    try {
        // A null obj passes through unchanged, as Method.invoke requires for static methods. A
        // non-null obj that is not a clazz instance throws ClassCastException, which the outer
        // catch handles.
        val target = if (obj != null) clazz.cast(obj) else obj
        try {
            // A null result is ambiguous: void methods, methods returning null and every failure
            // path all give null.
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            // reflection failures yield null
        } catch (e: InvocationTargetException) {
            // reflection failures yield null
        }
        return null
    } catch (t: Throwable) {
        v8.a_2.a(helpersClass, t)
        return null
    }
}

@Suppress("UNCHECKED_CAST")
public fun CountdownCard(
    showCondition: Boolean,
    countdownMillis: Long?,
    ready: Boolean?,
    onDismiss: () -> Unit,
    modifier: f0.o_2,
    positionState: k0_2<Any?>,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.a0(-1342149052)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(showCondition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(countdownMillis)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(ready)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onDismiss)) 2048 else 1024
    }
    val modifierDefault = defaults and 0x10
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 16384 else 8192
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.g(positionState)) 131072 else 65536
    }
    // The mask 0x12493 covers bit 0 and the low bit of all six slots. The value 74898 (0x12492)
    // requires bit 0 clear and each of those low bits set.
    if ((0x12493 and dirty) == 74898 && composerImpl.G()) {
        composerImpl.U()
    } else {
        if (modifierDefault != 0) {
            actualModifier = f0.l_2.a
        }
        // Nothing is drawn unless showCondition is true, both values are non-null and
        // countdownMillis is positive. A value of 0 or less hides the card.
        if (!showCondition || countdownMillis == null || ready == null || countdownMillis <= 0L) {
            // This return skips the scope setup at the end of the function, so the restart lambda
            // is registered here as well.
            val earlyScope = composerImpl.x()
            if (earlyScope != null) {
                earlyScope.d = { restartComposer: n_2?, _: Int ->
                    CountdownCard(showCondition, countdownMillis, ready, onDismiss, actualModifier, positionState, restartComposer, changed or 1, defaults)
                }
            }
            return
        }
        val arrangement = F.j_2.e
        val verticalAlignment = f0.a_2.k
        val fillModifier = actualModifier.c(androidx.compose.foundation.layout.d_2.a)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.q(fillModifier, padding, 0f, padding, padding)
        composerImpl.Z(-319281121)
        // The click lambda is rebuilt only when onDismiss's slot reads 2048; otherwise the cached
        // value is reused.
        val clickInvalid = (dirty and 0x1c00) == 2048
        val cachedClick = composerImpl.P()
        val empty = T.m_2.a
        val onClick = (if (clickInvalid || cachedClick === empty) K3.a_2.k(9, onDismiss, composerImpl) else cachedClick) as Function0<Unit>
        composerImpl.t(false)
        val clickableModifier = androidx.compose.foundation.a_2.k(paddedModifier, false, null, onClick, 7)
        composerImpl.Z(-319279277)
        // The positioning callback is rebuilt only when positionState's slot reads 131072 (bit
        // 17), or when nothing is cached.
        val stateInvalid = (dirty and 0x70000) == 131072
        var cachedPositioned = composerImpl.P()
        if (stateInvalid || cachedPositioned === empty) {
            cachedPositioned = StateSetter(positionState, 8)
            composerImpl.k0(cachedPositioned)
        }
        val onPositioned = cachedPositioned as Function1<Any?, Unit>
        composerImpl.t(false)
        val rowModifier = androidx.compose.ui.layout.a_2.k(clickableModifier, onPositioned)
        // Row: measure policy, layout node and content
        composerImpl.Z(693286680)
        val measurePolicy = q0_2.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = A0.l_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier)
        if (composerImpl.a !is T.e_2) {
            l0_2.t0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.n0()
        }
        l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setCompositeKeyHash = A0.l_2.f
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        K3.a_2.A(0, skippableContent, R0_2(composerImpl), composerImpl, 2058660585)
        j3_2.b(
            l0_2.h1(2132018944, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.label, composerImpl, 0, 1572864, 65534
        )
        val icon: o0.b_2 = l0_2.R0(2131231713, composerImpl)
        androidx.compose.foundation.a_2.c(icon, null, null, null, null, 0.0f, d0.m_2.a(5, ColorPalette.iconTint), composerImpl, 1572912, 60)
        A.k_2.D(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = { restartComposer: n_2?, _: Int ->
            CountdownCard(showCondition, countdownMillis, ready, onDismiss, actualModifier, positionState, restartComposer, changed or 1, defaults)
        }
    }
}

public fun isClassAvailable(clazz: String, logger: n4.b_2?): Boolean {
    val loaded: Class<*>? = try {
        // Class.forName also initializes the class, so a failing static initializer surfaces here
        // as an error rather than a missing class.
        Class.forName(clazz)
    } catch (e: ClassNotFoundException) {
        logger?.c("Class not available:$clazz: $e")
        null
    } catch (e: UnsatisfiedLinkError) {
        logger?.a("Failed to load (UnsatisfiedLinkError) $clazz: $e")
        null
    } catch (t: Throwable) {
        logger?.a("Failed to initialize $clazz: $t")
        null
    }
    // Every failure yields false. A null logger makes all failures silent.
    return loaded != null
}
