/*
 * Tests the account pages under Robolectric against the in-memory AccountApi: the code page in
 * each mode, registration, and the forgot-password path from phone entry through code to a new
 * password. Pages are chained by launching each next started intent. Server answers arrive in the
 * background, so steps wait on a toast, on finishing or on a sent code.
 */
package com.zaltabex.module_user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.umeng.analytics.MobclickAgent
import com.zaltabex.lib_data.constants.EventBusConstants
import com.zaltabex.lib_data.entity.eventbus.EventEntity
import com.zaltabex.module_user.activity.forget.ForgetPasswordActivity
import com.zaltabex.module_user.activity.register.PasswordSetActivity
import com.zaltabex.module_user.activity.register.SendCodeActivity
import com.zaltabex.putonghua.AppTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AccountApi

@RunWith(RobolectricTestRunner::class)
class UserTest : AppTest() {
    /**
     * Filled by onEvent while the test is registered on EventBus; register expects exactly one
     * event in it.
     */
    private val events = mutableListOf<EventEntity>()

    @Subscribe
    fun onEvent(event: EventEntity) {
        events += event
    }

    private fun <V : View> Activity.find(id: Int): V = findViewById(id)
    private fun Activity.text(id: Int) = find<TextView>(id).text.toString()

    /**
     * Builds the intent by hand so a null phone or type can be passed to check the page's
     * refusals.
     */
    private fun codePage(phone: String?, type: String?) = launch<SendCodeActivity>(
        Intent(app, SendCodeActivity::class.java).putExtra("phone", phone).putExtra("type", type)
    )

    private fun passwordPage(phone: String, type: String, code: String? = null): PasswordSetActivity {
        ARouter.getInstance().build("/usermodule/route/USER_PASSWORD_SET_ACTIVITY")
            .withString("phone", phone).withString("type", type).withString("code", code).navigation()
        return launch(nextStarted())
    }

    /** Types both passwords and returns the submit button. */
    private fun PasswordSetActivity.fill(password: String, confirm: String = password): TextView {
        find<EditText>(R.id.etInputPassword).setText(password)
        find<EditText>(R.id.etInputConfirmPassword).setText(confirm)
        return find(R.id.btnGoNext)
    }

    @Test
    fun codePageInEachMode() {
        val register = codePage("13900000171", "REGISTER")
        assertEquals("立即注册", register.text(R.id.tvCodeType))
        assertEquals("请输入收到的6位注册验证码", register.text(R.id.loginTypeTips))
        assertNull(AccountApi.lastCode("13900000171"))
        val button = register.find<TextView>(R.id.btnGetCode)
        button.performClick()
        idleUntil { !button.isEnabled }
        // AccountApi formats each code as six digits, zero padded, and keeps the last one per
        // phone.
        assertTrue(AccountApi.lastCode("13900000171")!!.matches(Regex("\\d{6}")))
        assertTrue(button.text.matches(Regex("获取验证码 \\(\\d+s\\)")))
        assertEquals("立即登录", codePage("13900000172", "LOGIN").text(R.id.tvCodeType))

        val phone = "13900000173"
        val forgive = codePage(phone, "FORGIVE")
        assertEquals("忘记密码", forgive.text(R.id.tvCodeType))
        // Nothing is clicked here, so the forgot-password mode must request a code on its own.
        idleUntil { AccountApi.lastCode(phone) != null }
        // Entering the code starts the password page, carrying phone, type and code as string
        // extras.
        forgive.find<EditText>(R.id.codeView).setText(AccountApi.lastCode(phone))
        val next = nextStarted()
        assertEquals(PasswordSetActivity::class.java.name, next.component?.className)
        assertEquals(listOf(phone, "FORGIVE", AccountApi.lastCode(phone)), listOf("phone", "type", "code").map { next.getStringExtra(it) })

        assertTrue(codePage(null, "FORGIVE").isFinishing)
        assertEquals("手机号不能为空！", toast())
        assertTrue(codePage(phone, null).isFinishing)
        assertEquals("没有对应类型！", toast())
    }

    @Test
    fun register() {
        val phone = "13900000181"
        val page = passwordPage(phone, "REGISTER")
        assertEquals("完成注册", page.text(R.id.btnGoNext))
        // Confirm differs from the password, so the submit button stays disabled.
        assertFalse(page.fill("secret123", " short12 ").isEnabled)
        val button = page.fill("secret123")
        assertTrue(button.isEnabled)
        EventBus.getDefault().register(this)
        button.performClick()
        idleUntil { page.isFinishing }
        EventBus.getDefault().unregister(this)
        assertEquals("注册成功", toast())
        // On success the user record is saved under userInfo and the register_count event is
        // counted.
        assertTrue(SPUtils.getInstance().getString("userInfo").contains(phone))
        assertTrue("register_count" in MobclickAgent.events)
        assertEquals(EventBusConstants.REGISTER_SUCCESS, events.single().type)

        // The server already holds this phone, so it answers with its duplicate-phone message and
        // the page stays open.
        val again = passwordPage(phone, "REGISTER")
        again.fill("secret123").performClick()
        idleUntil { toast() == "该手机号已注册" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun resetPassword() {
        val phone = "13900000191"
        // The phone must exist before editPassword will change its password.
        passwordPage(phone, "REGISTER").apply { fill("secret123").performClick(); idleUntil { isFinishing } }
        val forget = launch<ForgetPasswordActivity>()
        forget.find<EditText>(R.id.etPhone).setText(phone)
        forget.find<View>(R.id.btnNext).performClick()
        val codePage = launch<SendCodeActivity>(nextStarted())
        assertEquals("忘记密码", codePage.text(R.id.tvCodeType))
        idleUntil { !codePage.find<View>(R.id.btnGetCode).isEnabled }
        val code = AccountApi.lastCode(phone)!!
        val input = codePage.find<EditText>(R.id.codeView)

        // Adds one to every digit modulo 10, e.g. 093519 becomes 104620, so each digit differs
        // from the real code.
        input.setText(code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        // A wrong code still opens the password page; the server rejects it only when the new
        // password is submitted.
        val wrong = launch<PasswordSetActivity>(nextStarted())
        wrong.fill("newsecret1").performClick()
        idleUntil { toast() == "验证码错误" }
        assertFalse(wrong.isFinishing)

        // The failed attempt left the stored code in place, since editPassword removes it only on
        // success, so the real code still works.
        input.setText(code)
        val page = launch<PasswordSetActivity>(nextStarted())
        page.fill("newsecret1", "newsecret2").performClick()
        idleUntil { toast() == "两次输入的密码不一致" }
        assertFalse(page.isFinishing)
        page.fill("newsecret1").performClick()
        idleUntil { page.isFinishing }
        assertEquals("密码修改成功！", toast())
        // Success closes the whole chain: the code page and the forgot-password page finish as
        // well.
        assertTrue(codePage.isFinishing && forget.isFinishing)
    }
}
