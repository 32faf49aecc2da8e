package documents

/** A document an order can offer for download, with the file name ending and type it is stored under. */
enum class DocumentType(val extension: String, val mimeType: String) {
    RECEIPT("pdf", "application/pdf"),
}
