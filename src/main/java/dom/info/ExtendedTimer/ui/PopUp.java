/*
 * Shows a full-screen popup that asks for a timer name and saves the timer settings from a Bundle
 * as one record in the app-private text file "data4". A click on the save button checks the name
 * against the separator characters, then calls uniquename to compare it with the names already
 * stored and with the built-in timer names. If the name is free, it calls csvoutputfile to append
 * the record, or to recreate the file when it cannot be read, and restarts the task with
 * MainActivity2 at its root. Records are comma-separated fields ended by ';', the same separators
 * uniquename splits on. Every file access and restart goes through the static
 * MainActivity2.getContext().
 */
package dom.info.ExtendedTimer.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.info.ExtendedTimer.R;
import com.opencsv.CSVWriter;

import dom.info.ExtendedTimer.MainActivity2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Scanner;

/**
 * Keeps no Context of its own; each file operation and activity start asks
 * MainActivity2.getContext() for one.
 */
public class PopUp {
    /**
     * Set from the text field on each save click and left holding the last entered name, whether
     * or not the save succeeded.
     */
    public String timername;
    private static int color;


    /**
     * Inflates the save layout into a focusable popup that fills the parent window, then wires the
     * save button and touch dismissal; tosafe is the settings bundle handed unchanged to
     * csvoutputfile on save.
     */
    public void showPopUp(final View view, Bundle tosafe) {
        Context context = view.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A null root means the layout's own root parameters are not applied; the PopupWindow
        // constructor below sets the size instead.
        final View popupView = inflater.inflate(R.layout.save, null);

        // Erstellen Sie ein PopupWindow-Objekt und übergeben Sie die Ansicht, Breite, Höhe und focusable
        final PopupWindow popupWindow = new PopupWindow
                (popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // PopupWindow.setElevation exists only from API level 21, so older devices show the popup
        // without this shadow.
        if(Build.VERSION.SDK_INT>=21){
            popupWindow.setElevation(5.0f);
        }

        // Zeigen Sie das PopupWindow an
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        FloatingActionButton btn = popupView.findViewById(R.id.save_button);

        EditText name = popupView.findViewById(R.id.editText_timername);

        View popbackground = popupView.findViewById(R.id.popupBackground);

        // The listener captures name, tosafe and popupWindow, so each popup saves the bundle it
        // was opened with.
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Whitespace counts as content, so " " passes the empty check below and would be
                // stored as a name.
                timername = name.getText().toString();
                System.out.println(timername);
                // Comma and semicolon are the field and record separators in data4, so a name
                // holding either would split into extra fields or records when uniquename reads it
                // back. For example, "A,B" would be read back as the name "A".
                if (!timername.contains(",") && !timername.contains(";") && !timername.equals("")) {
                    Boolean bool;
                    // A missing "data4" makes openFileInput throw FileNotFoundException, and an
                    // empty one makes the scanner throw NoSuchElementException. Both land in the
                    // catch below, which creates the file with this first record instead of
                    // appending.
                    try {
                        bool = uniquename(timername);
                    } catch (IOException | NoSuchElementException e) {
                        e.printStackTrace();
                        try {
                            // false opens data4 with MODE_PRIVATE, which truncates it, so this
                            // record becomes the file's only content.
                            csvoutputfile(timername, tosafe, false);
                            popupWindow.dismiss();

                            Intent updateIntent = new Intent(MainActivity2.getContext(), MainActivity2.class);
                            updateIntent.putExtra("aktualisieremenü", true);
                            // makeRestartActivityTask builds an intent that clears the task and
                            // starts MainActivity2 as its new root, so the activity is created
                            // again after the save.
                            Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(MainActivity2.getContext(), MainActivity2.class).getComponent());
                            MainActivity2.getContext().startActivity(mStartActivity);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        // bool is unassigned on this path, so returning here is what lets the
                        // check below compile and run only after uniquename succeeded.
                        return;
                    }

                    // Unboxes the Boolean from uniquename; true means no stored record and no
                    // built-in timer uses the name.
                    if (bool) {
                        try {
                            // true opens data4 with MODE_APPEND, so the new record follows the
                            // existing ones after their closing ';'.
                            csvoutputfile( timername, tosafe, true);
                            String text = timername + " saved.";
                            Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
                            popupWindow.dismiss();

                            Intent updateIntent = new Intent(MainActivity2.getContext(), MainActivity2.class);
                            updateIntent.putExtra("aktualisieremenü", true);
                            Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(MainActivity2.getContext(), MainActivity2.class).getComponent());
                            MainActivity2.getContext().startActivity(mStartActivity);
                        } catch (IOException e) {
                            // Appending failed, append once more; the file keeps its records
                            try {
                                csvoutputfile( timername, tosafe, true);
                                String text = timername + " saved.";
                                Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
                                popupWindow.dismiss();

                                Intent updateIntent = new Intent(MainActivity2.getContext(), MainActivity2.class);
                                updateIntent.putExtra("aktualisieremenü", true);
                                Intent mStartActivity = Intent.makeRestartActivityTask(new Intent(MainActivity2.getContext(), MainActivity2.class).getComponent());
                                MainActivity2.getContext().startActivity(mStartActivity);
                            } catch (IOException ex) {
                                // Only a second IOException reaches here; the popup stays open, so
                                // the user can retry or change the name.
                                String text = "Error: " + timername + " don't saved.";
                                Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        // A taken name leaves the file untouched and the popup open.
                        String text = timername + " is already used.";
                        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String text = "Invalid Charakter: , ;";
                    Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The root view covers the whole window, so any touch that no child consumes, such as on
        // the background, dismisses the popup; returning true consumes the event.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return true;
            }
        });
    }

    /**
     * Starts MainActivity2, finishes the context if it is an Activity, and then ends the whole
     * process with status 0.
     */
    private static void triggerRebirth() {
        Context context = MainActivity2.getContext();
        Intent intent = new Intent(MainActivity2.getContext(), MainActivity2.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that may not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
        Runtime.getRuntime().exit(0);
    }

    /**
     * Reads the whole of "data4" and reports false when any record's first field equals name, or
     * name is a built-in timer's. The match is exact and case-sensitive. Nothing is trimmed, so
     * "Run " differs from "Run".
     */
    private boolean uniquename(String name) throws FileNotFoundException {
        // openFileInput reads from the app's private files directory and throws
        // FileNotFoundException when data4 is absent, which passes straight to the caller.
        FileInputStream fileInput = MainActivity2.getContext().openFileInput("data4");
        Scanner scanner = new Scanner(fileInput);
        // \\Z matches only at the end of input, so next() returns the whole file as a single
        // token.
        scanner.useDelimiter("\\Z");
        String data = scanner.next();
        scanner.close();

        // String.split drops trailing empty strings, so the final ';' adds no empty row. For
        // example, "A,0;B,1;" gives rows "A,0" and "B,1", whose columns[0] are "A" and "B".
        String[] rows = data.split(";");
        boolean bool = true;
        // The built-in name checks sit inside the loop, which runs at least once because split
        // returns at least one element for any string.
        for (int i = 0; i < rows.length; i++) {
            String[] columns = rows[i].split(",");
            if (columns[0].equals(name)) {
                bool = false;
                break;
            } else if (name.equals("Home")){
                bool = false;
                break;
            } else if (name.equals("Tabata")){
                bool = false;
                break;
            } else if (name.equals("EMOM10")){
                bool = false;
                break;
            } else if (name.equals("Treppe+")){
                bool = false;
                break;
            } else if (name.equals("Treppe-")){
                bool = false;
                break;
            } else if (name.equals("Stairs-")){
                bool = false;
                break;
            } else if (name.equals("Stairs+")){
                bool = false;
                break;
            } else if (name.equals("Hypertrophie")){
                bool = false;
                break;
            } else if (name.equals("Strength")) {
                bool = false;
                break;
            }
        }

        return bool;
    }

    /**
     * Opens timernames.csv for appending through the context, wraps a FileWriter for the path
     * built from MainActivity2.getFilesDirectory() in a CSVWriter, reads the timer settings as
     * ints, and closes both writers.
     */
    public void speicherncsv(String timerName, Bundle bundle) throws IOException {
        String csvTimernames = MainActivity2.getFilesDirectory() + File.separator + "timernames.csv";
        File file = new File(csvTimernames);

        // With MODE_APPEND, openFileOutput creates timernames.csv if it is absent and keeps any
        // existing bytes.
        FileOutputStream csv = MainActivity2.getContext().openFileOutput("timernames.csv", Context.MODE_APPEND);

        CSVWriter csvWriter;

        // The true argument makes the FileWriter append; the else branch opens a plain FileWriter,
        // which creates the file.
        if (file.exists() && !file.isDirectory()) {
            FileWriter fileWriter = new FileWriter(csvTimernames, true);
            csvWriter = new CSVWriter(fileWriter);

        } else {
            csvWriter = new CSVWriter(new FileWriter(csvTimernames));
        }

        // Every bundle key is the decimal text of a resource id, not the resource's string, so
        // whatever fills the bundle must build its keys with the same String.valueOf(R.string...)
        // form.
        String hourr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_hourr)));
        String minr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_minr)));
        String secr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_secr)));
        String hourw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_hourw)));
        String minw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_minw)));
        String secw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_secw)));
        String sets = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_sets)));
        String workrest = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_workrest)));
        String incr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_incr)));
        String boolr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_boolr)));
        String boolw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_boolw)));
        String boolinc = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_boolinc)));

        // Closing the CSVWriter also closes the FileWriter it wraps; the context stream is closed
        // separately.
        csvWriter.close();
        csv.close();
    }

    /**
     * Writes one record to "data4". When bool is true it appends, and when false MODE_PRIVATE
     * truncates the file, so every earlier record is lost. The layout is
     * name,hourr,minr,secr,sets,workrest,boolr,pers followed by one or more 6-field work blocks,
     * ending in ';'. For example, with no morework bundle:
     * "Run,0,1,30,5,0.5,true,3,0,0,45,0,false,false;".
     */
    public void csvoutputfile(String timerName, Bundle bundle, Boolean bool) throws IOException {
        FileOutputStream csv;

        if (bool) {
            csv = MainActivity2.getContext().openFileOutput("data4", Context.MODE_APPEND);
        } else {
            csv = MainActivity2.getContext().openFileOutput("data4", Context.MODE_PRIVATE);
        }

        // A missing key reads as its default: 0 for getInt, 0.0 for getDouble and false for
        // getBoolean, so a sparse bundle still yields a full record.
        String sets = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_sets)));
        // workrest is read as a double, so it is always written with a decimal point, such as
        // "0.5" or "2.0".
        String workrest = String.valueOf(bundle.getDouble(String.valueOf(R.string.KEY_workrest)));
        String hourr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_hourr)));
        String minr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_minr)));
        String secr = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_secr)));
        String boolr = String.valueOf(bundle.getBoolean(String.valueOf(R.string.KEY_boolr)));
        String pers = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_pers)));

        // getBytes uses the platform default charset, which is UTF-8 on Android, so a non-ASCII
        // name is stored as multi-byte sequences.
        csv.write(timerName.getBytes());
        csv.write(",".getBytes());
        csv.write(hourr.getBytes());
        csv.write(",".getBytes());
        csv.write(minr.getBytes());
        csv.write(",".getBytes());
        csv.write(secr.getBytes());
        csv.write(",".getBytes());
        csv.write(sets.getBytes());
        csv.write(",".getBytes());
        csv.write(workrest.getBytes());
        csv.write(",".getBytes());
        csv.write(boolr.getBytes());
        csv.write(",".getBytes());
        csv.write(pers.getBytes());

        // Without a morework bundle exactly one work block follows the pers field.
        if (!bundle.containsKey(String.valueOf(R.string.KEY_morework))) {
            String hourw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_hourw)));
            String minw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_minw)));
            String secw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_secw)));
            // This block's increment column is read from KEY_incr, the same key each morework
            // block uses for incw.
            String incw = String.valueOf(bundle.getInt(String.valueOf(R.string.KEY_incr)));
            String boolw = String.valueOf(bundle.getBoolean(String.valueOf(R.string.KEY_boolw)));
            String boolinc = String.valueOf(bundle.getBoolean(String.valueOf(R.string.KEY_boolinc)));

            csv.write(",".getBytes());
            csv.write(hourw.getBytes());
            csv.write(",".getBytes());
            csv.write(minw.getBytes());
            csv.write(",".getBytes());
            csv.write(secw.getBytes());
            csv.write(",".getBytes());
            csv.write(incw.getBytes());
            csv.write(",".getBytes());
            csv.write(boolw.getBytes());
            csv.write(",".getBytes());
            csv.write(boolinc.getBytes());
        }else{
            // Each entry of the morework bundle is itself a Bundle holding one work block's minw,
            // secw, incr, boolw and boolinc values.
            Bundle moreW = bundle.getBundle(String.valueOf(R.string.KEY_morework));

            int i = 0;
            // Blocks are keyed "0", "1", "2" and so on. The loop stops at the first missing index,
            // so keys after a gap are never written. An empty morework bundle adds no work block,
            // and the record ends right after pers.
            while (moreW.containsKey(String.valueOf(i))) {

                Bundle workData = moreW.getBundle(String.valueOf(i));

                String minw = String.valueOf(workData.getInt(String.valueOf(R.string.KEY_minw)));
                String secw = String.valueOf(workData.getInt(String.valueOf(R.string.KEY_secw)));
                String incw = String.valueOf(workData.getInt(String.valueOf(R.string.KEY_incr)));
                Boolean boolw = workData.getBoolean(String.valueOf(R.string.KEY_boolw));
                Boolean boolinc = workData.getBoolean(String.valueOf(R.string.KEY_boolinc));

                csv.write(",".getBytes());
                // Each morework block writes a literal 0 where the single block writes hourw,
                // which keeps the 6-field shape. For example, blocks "0" and "1" holding 1:30 and
                // 0:45, with incr 0 and both flags false, add
                // ",0,1,30,0,false,false,0,0,45,0,false,false".
                csv.write(String.valueOf(0).getBytes());
                csv.write(",".getBytes());
                csv.write(minw.getBytes());
                csv.write(",".getBytes());
                csv.write(secw.getBytes());
                csv.write(",".getBytes());
                csv.write(incw.getBytes());
                csv.write(",".getBytes());
                csv.write(String.valueOf(boolw).getBytes());
                csv.write(",".getBytes());
                csv.write(String.valueOf(boolinc).getBytes());

                i++;
            }
        }
        // The ';' ends the record, and uniquename splits on it to find each record's name.
        csv.write(";".getBytes());
        csv.flush();
        // Any IOException from a write above propagates to showPopUp, where the append path tries
        // once more.
        csv.close();
    }
}
