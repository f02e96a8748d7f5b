/*
 * Captures six strings and three longs and binds them to a prepared statement when invoked. The
 * kind field selects a branch, but both branches bind the same nine values at the same indices.
 */
package app.db;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextAndNumberBinder implements Function1 {
  public final int kind;

  public final String firstText;

  public final String secondText;

  public final String thirdText;

  public final long firstNumber;

  public final String fourthText;

  public final String fifthText;

  public final String sixthText;

  public final long secondNumber;

  public final long thirdNumber;

  /**
   * kind comes last in the constructor although it is the first field. The other arguments are
   * stored in the order in which they are bound.
   */
  public TextAndNumberBinder(String firstText, String secondText, String thirdText, long firstNumber, String fourthText, String fifthText, String sixthText, long secondNumber, long thirdNumber, int kind) {
    this.kind = kind;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstNumber = firstNumber;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.secondNumber = secondNumber;
    this.thirdNumber = thirdNumber;
  }

  @Override
  public final Object invoke(Object obj) {
    int currentKind = this.kind;
    SqlPreparedStatement sqlPreparedStatement = (SqlPreparedStatement) obj;
    // Strings go to indices 0, 1, 2, 4, 5 and 6, and the longs to 3, 7 and 8. So the statement
    // needs nine parameters, with numbers in the fourth, eighth and ninth positions.
    switch (currentKind) {
      case 0:
        // Throws NullPointerException for a null statement before binding.
        sqlPreparedStatement.getClass();
        sqlPreparedStatement.bindString(0, this.firstText);
        sqlPreparedStatement.bindString(1, this.secondText);
        sqlPreparedStatement.bindString(2, this.thirdText);
        sqlPreparedStatement.bindLong(3, Long.valueOf(this.firstNumber));
        sqlPreparedStatement.bindString(4, this.fourthText);
        sqlPreparedStatement.bindString(5, this.fifthText);
        sqlPreparedStatement.bindString(6, this.sixthText);
        sqlPreparedStatement.bindLong(7, Long.valueOf(this.secondNumber));
        sqlPreparedStatement.bindLong(8, Long.valueOf(this.thirdNumber));
        break;
      default:
        sqlPreparedStatement.getClass();
        sqlPreparedStatement.bindString(0, this.firstText);
        sqlPreparedStatement.bindString(1, this.secondText);
        sqlPreparedStatement.bindString(2, this.thirdText);
        sqlPreparedStatement.bindLong(3, Long.valueOf(this.firstNumber));
        sqlPreparedStatement.bindString(4, this.fourthText);
        sqlPreparedStatement.bindString(5, this.fifthText);
        sqlPreparedStatement.bindString(6, this.sixthText);
        sqlPreparedStatement.bindLong(7, Long.valueOf(this.secondNumber));
        sqlPreparedStatement.bindLong(8, Long.valueOf(this.thirdNumber));
        break;
    }
    // Returns Unit because nothing is produced; the bindings are the only effect.
    return Unit.INSTANCE;
  }
}
