package unnamed

private suspend fun runUpload(operation: Int, method: la3, username: wm0, task: UploadTask) {
    // Any nonzero operation requires method to be an ha4, or the cast throws.
    when (operation) {
        0 -> dy4.k(method, WithContextBlock(username, task, null))
        else -> (method as ha4).M0(HandlerBlock(username, task, null))
    }
}
