package sheet

/**
 * A modal bottom sheet's settings: its state (material3's SheetState, kept untyped as that type is
 * experimental) and what dismissing it does.
 */
class SheetSettings(@JvmField val sheetState: Any, @JvmField val onDismissRequest: () -> Unit)
