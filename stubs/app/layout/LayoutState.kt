// Stand-in for Compose foundation's internal text layout state, as AppUiUtils.bindViewEffect names it.
package app.layout

interface LayoutState
