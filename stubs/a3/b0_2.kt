// [lib] Stand-in for a3.b0_2, R8's merged lambda class; kinds 23 and 24 are SystemBarStyle's detectDarkMode of
// light() (never dark) and dark() (always dark); kinds 13-15 are the semantics blocks of the secure-guest form's
// fields (GuestAccessContent: 13 the e-mail, 15 the password, 14 its repeat), which give each field its autofill
// content type (guessed from the fields: e-mail address, new password).
package a3

import android.content.res.Resources
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

class b0_2(private val kind: Int) : jd.l_2 {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            23 -> { arg as Resources; false }
            24 -> { arg as Resources; true }
            13 -> (arg as SemanticsPropertyReceiver).contentType = ContentType.EmailAddress
            14, 15 -> (arg as SemanticsPropertyReceiver).contentType = ContentType.NewPassword
            else -> throw UnsupportedOperationException("a3.b0_2 kind $kind")
        }
}
