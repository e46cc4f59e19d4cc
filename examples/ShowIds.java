/*
 * Prints four named int constants from R, each as eight zero-padded hex digits, one per line.
 */
import edu.ucla.cens.whatsinvasive.R;

public class ShowIds {
    public static void main(String[] args) {
        show("layout/main", R.layout.main);
        show("string/app_name", R.string.app_name);
        show("anim/slide_left_in", R.anim.slide_left_in);
        show("array/debug_emails", R.array.debug_emails);
    }

    private static void show(String name, int id) {
        // The %08x format keeps leading zero digits so every id prints at full width.
        System.out.printf("%s 0x%08x%n", name, id);
    }
}
