package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import retrofit2.HttpException

/**
 * The update check on start: the server's latest release of the app's channel against this app's version code (the
 * manifest's). Its result goes to [result]: an UpdateAvailable for a newer release, UpdateCheckFailed when the server
 * can't be asked, and LATER (the app goes on) when there is none, or none is known (404).
 */
object UpdateCheck {
    const val CHANNEL = "stable"
    const val LATER = "later"

    @JvmStatic
    suspend fun check(context: Context, repo: ChatSyncManager, result: MutableState<Any?>) {
        result.value = runCatching { repo.network.api().getLatestRelease(CHANNEL) }.fold({ release ->
            val own = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
            if (release.versionCode > own) UpdateAvailable(release.versionName, release.url) else LATER
        }, { if ((it as? HttpException)?.code() == 404) LATER else UpdateCheckFailed.INSTANCE })
    }
}
