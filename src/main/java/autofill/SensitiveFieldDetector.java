/*
 * Decides whether a view holds sensitive input by running a chain of checks on a TextView. The
 * checks cover passwords, card numbers (a Luhn checksum in isCardNumber), person names, postal
 * addresses, phone numbers and e-mail addresses. Each check reads the view's input type or its
 * current text from ViewTexts.textOf, and the first one that matches ends the chain with true. The
 * set p9.a_2.a can switch off the whole class or just INSTANCE. Caught exceptions go to p9.a_2.a,
 * so the answer falls back to false instead of throwing.
 */
package autofill;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.Set;
import java.util.regex.Pattern;

public final class SensitiveFieldDetector {
   public static final SensitiveFieldDetector INSTANCE = new SensitiveFieldDetector();

   // Passwords, card numbers, person names, postal addresses, phone numbers and e-mail addresses count as sensitive.
   public static final boolean isSensitive(View view) {
      SensitiveFieldDetector detector = SensitiveFieldDetector.INSTANCE;
      // Membership in this set is tested for the class here and for the detector before each
      // check, and a listed entry makes that check report false.
      Set disabled = p9.a_2.a;
      boolean classDisabled = disabled.contains(SensitiveFieldDetector.class);
      boolean sensitive = false;
      if (!classDisabled) {
         try {
            if (view instanceof TextView) {
               TextView textView = (TextView) view;
               boolean password;
               if (!disabled.contains(detector)) {
                  try {
                     // The whole input type is compared, so only a value of exactly 128 matches
                     // directly; otherwise a PasswordTransformationMethod on the view decides.
                     password = textView.getInputType() == 128 ? true
                           : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                  } catch (Throwable e) {
                     // A check that throws is reported with the detector and counts as not
                     // matched, so the later checks still run.
                     p9.a_2.a(detector, e);
                     password = false;
                  }
               } else {
                  password = false;
               }
               // The checks run in order: password, card number, name, address, phone, e-mail.
               // Each later one runs only after all earlier ones have failed.
               if (!password && !detector.isCardNumber(textView)) {
                  boolean personName;
                  if (!p9.a_2.a.contains(detector)) {
                     try {
                        personName = textView.getInputType() == 96;
                     } catch (Throwable e) {
                        p9.a_2.a(detector, e);
                        personName = false;
                     }
                  } else {
                     personName = false;
                  }
                  if (!personName) {
                     boolean postalAddress;
                     if (!p9.a_2.a.contains(detector)) {
                        try {
                           postalAddress = textView.getInputType() == 112;
                        } catch (Throwable e) {
                           p9.a_2.a(detector, e);
                           postalAddress = false;
                        }
                     } else {
                        postalAddress = false;
                     }
                     if (!postalAddress) {
                        boolean phone;
                        if (!p9.a_2.a.contains(detector)) {
                           try {
                              phone = textView.getInputType() == 3;
                           } catch (Throwable e) {
                              p9.a_2.a(detector, e);
                              phone = false;
                           }
                        } else {
                           phone = false;
                        }
                        if (!phone) {
                           boolean email;
                           if (!p9.a_2.a.contains(detector)) {
                              try {
                                 if (textView.getInputType() == 32) {
                                    email = true;
                                 } else {
                                    // If the input type is not 32, the current text itself is
                                    // matched against Android's e-mail pattern; null or empty text
                                    // counts as no match.
                                    String text = ViewTexts.textOf(textView);
                                    if (text != null && text.length() != 0) {
                                       email = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                    } else {
                                       email = false;
                                    }
                                 }
                              } catch (Throwable e) {
                                 p9.a_2.a(detector, e);
                                 email = false;
                              }
                           } else {
                              email = false;
                           }
                           if (!email) {
                              // All six checks failed, so the flag, still false, is returned.
                              return sensitive;
                           }
                        }
                     }
                  }
               }
               // Reached as soon as any check matches, because a match skips the remaining nested
               // checks.
               sensitive = true;
            }
         } catch (Throwable e) {
            // An exception outside the per-check handlers is reported against the class and gives
            // false.
            p9.a_2.a(SensitiveFieldDetector.class, e);
            return false;
         }
      }
      // A view that is not a TextView, or a switched-off class, falls through with false.
      return sensitive;
   }

   // Luhn checksum over a text of 12 to 19 digits, ignoring whitespace.
   public final boolean isCardNumber(TextView view) {
      // When this instance is in the set, the check answers false without reading any text.
      if (p9.a_2.a.contains(this)) {
         return false;
      }
      try {
         String text = ViewTexts.textOf(view);
         // Whitespace is removed first, so "1234 5678 9012" counts as twelve digits.
         Pattern pattern = Pattern.compile("\\s");
         String digits = pattern.matcher(text).replaceAll("");
         int length = digits.length();
         // After stripping, lengths outside 12 to 19 are rejected without looking at the digits.
         if (length >= 12 && length <= 19) {
            int sum = 0;
            int doubleNext = 0;
            // The loop walks from the rightmost digit and doubles every second digit, starting
            // with the second from the right; doubleNext flips between 0 and 1 at each step.
            for (int position = length - 1; -1 < position; position--) {
               char character = digits.charAt(position);
               // Any non-digit, such as a dash, means the text is not a card number.
               if (!Character.isDigit(character)) {
                  return false;
               }
               int digit = Character.digit((int) character, 10);
               if (digit < 0) {
                  throw new IllegalArgumentException("Char " + character + " is not a decimal digit");
               }
               if (doubleNext != 0) {
                  digit *= 2;
                  // The digits of a doubled value above 9 are added together: 7 doubled is 14, and
                  // 14 % 10 + 1 gives 5, which is 1 + 4.
                  if (digit > 9) {
                     digit = digit % 10 + 1;
                  }
               }
               sum += digit;
               doubleNext ^= 1;
            }
            // The number passes only when the total is a multiple of 10.
            if (sum % 10 == 0) {
               return true;
            }
         }
         return false;
      } catch (Throwable e) {
         p9.a_2.a(this, e);
         return false;
      }
   }
}
