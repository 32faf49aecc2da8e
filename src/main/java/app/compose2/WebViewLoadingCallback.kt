package app.compose2

/** Told when a web view's page has loaded. */
interface WebViewLoadingCallback
