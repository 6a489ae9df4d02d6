/*
 * Shows how far along a pregnancy is from a stored start date, as a day count since that date and
 * a week number derived from it. onCreate reads the date string saved in preferences, parses it as
 * yyyy-MM-dd and fills the day and week views. A date picked in the dialog from openCalendar
 * reaches DateSetListener, which shows it, recomputes the counts through countDay and saves it
 * under the same key, so the next onCreate finds it. The day and week arithmetic appears both in
 * onCreate and in countDay, so a change to one must be made in both.
 */
package pregnancy.week.info;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalculateActivity extends Activity {

    public TextView dateText;
    public TextView ageText;
    public TextView pregnancyDayText;
    /**
     * Created with the activity so that openCalendar can pass the same listener to every dialog it
     * opens.
     */
    public DateSetListener dateSetListener = new DateSetListener();

    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String date;
            // getInstance starts from the current moment and only the date fields are replaced, so
            // the picked date keeps the current time of day. The span in countDay is then close to
            // a whole number of days: a date picked yesterday gives a little over one day, so the
            // counts are day 2 and week 1.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            date = simpleDateFormat.format(calendar.getTime());
            dateText.setText(date);
            countDay(calendar.getTimeInMillis());

            // The preferences file and the key have the same name, and onCreate reads exactly this
            // pair, so renaming either one here must be repeated there.
            SharedPreferences sharedDatum = getSharedPreferences("PoslednaMenstruaciaDatum", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorDatum = sharedDatum.edit();
            editorDatum.putString("PoslednaMenstruaciaDatum", date);
            editorDatum.apply();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.calculate);
        setTitle(R.string.calculate);
        dateText = (TextView) findViewById(R.id.tvDate);
        ageText = (TextView) findViewById (R.id.tvAge);
        pregnancyDayText = (TextView) findViewById (R.id.pday);
        SharedPreferences sharedDatum = getSharedPreferences("PoslednaMenstruaciaDatum", Context.MODE_PRIVATE);
        // The default "0/0/0" does not match yyyy-MM-dd, so on a first run parse throws, the catch
        // below runs, and the day and week views keep their layout text.
        String datum = sharedDatum.getString("PoslednaMenstruaciaDatum", "0/0/0");
        // tvDate is the same view already held as dateText; a Button is a TextView, so both
        // references point to one widget.
        Button dateButton = (Button) findViewById (R.id.tvDate);
        dateButton.setText(datum);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        Date zasedani ;
        try {
            // The parsed date is local midnight. With a date 10 days ago and a clock time of
            // 15:00, l is 10 days and 15 hours, toDays floors it to 10, and x becomes 11.
            zasedani = simpleDateFormat.parse(datum);
            long timeinMilliseconds = zasedani.getTime();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeinMilliseconds);
            Calendar calendar = Calendar.getInstance();

            // Local clock times, so a daylight-saving change in between does not move the count.
            long l = calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET) - cal.getTimeInMillis() - cal.get(Calendar.DST_OFFSET);
            // The +1 makes the start date itself day 1 rather than day 0.
            long x =TimeUnit.MILLISECONDS.toDays(l)+ 1;

            // The cast applies to x before the division, so this is integer division: days 1 to 6
            // give week 1, day 7 gives 7/7+1 = 2, and day 14 gives week 3.
            int i =(int) x / 7 +1;
            String wholeLength = String.valueOf(x);
            String countWeek = String.valueOf (i);

            pregnancyDayText.setText(wholeLength);
            ageText.setText(countWeek);
        } catch (ParseException e) {
            // On a parse failure only the stack trace is printed, and the views are left as they
            // were.
            e.printStackTrace();
        }

    }

    @Override // SIPKA SPAT
    public final void onBackPressed() {
        Intent next = new Intent (this, MainActivity.class);
        startActivity(next);
        finish();
    }

    /**
     * The view is used only for its Context. The picker opens on today's date.
     */
    public void openCalendar (View v) {
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and show it
            DatePickerDialog datePickerDialog=  new DatePickerDialog(v.getContext(),
                    dateSetListener, year, month, day);
            // Today is the latest date the picker allows, so a start date can never lie in the
            // future and the span stays at or above zero.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
    }

    /**
     * Takes the picked date in epoch milliseconds and writes the same day and week values as
     * onCreate, using the same formula.
     */
    private void countDay (long ts){
        Calendar betweenCal = Calendar.getInstance();
        betweenCal.setTimeInMillis(ts);
        Calendar calendar = Calendar.getInstance();
        long l = calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET) - betweenCal.getTimeInMillis() - betweenCal.get(Calendar.DST_OFFSET);
        long x = TimeUnit.MILLISECONDS.toDays(l) + 1;

        int i = (int) x / 7 + 1;
        String wholeLength = String.valueOf(x);
        String countWeek = String.valueOf(i);

        pregnancyDayText.setText(wholeLength);
        ageText.setText(countWeek);
    }
}
