package com.zaltabex.putonghua

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The shared test helper: the stand-in server, a fresh ARouter per test, waiting and list rows. */
abstract class AppTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Reading the lazy value starts the server on first use only, before any activity reads
        // "api.base.url".
        server
    }

    /** ARouter keeps its first application in static state; each test's application starts it anew. */
    @After
    fun resetRouter() {
        // ARouter's destroy resets only in debug mode, so debug is switched on first.
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /** Idles the main looper while background work (Room, IO dispatcher, Retrofit) finishes. */
    fun idleUntil(condition: () -> Boolean) {
        // Gives up after 10 s with IllegalStateException; between tries it sleeps 10 ms so
        // background threads can progress.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            Thread.sleep(10)
        }
    }

    /** Text of the latest toast: utilcode's ToastUtils shows its own view, whose message view holds it. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Takes the intent off Robolectric's queue, so each call sees the next one; with none queued
     * it fails, as the result is declared non-null.
     */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    fun rowTexts(list: RecyclerView): List<String> {
        layOut(list)
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    fun clickRow(list: RecyclerView, position: Int) {
        layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The list has no window here, so it is measured and laid out by hand at 1080×1920 to bind
     * rows; positions below that height get no view holder.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }.trim()
        else -> ""
    }

    companion object {
        private val server by lazy {
            StubServer.start().also { System.setProperty("api.base.url", "http://127.0.0.1:${it.address.port}/") }
        }
    }
}
