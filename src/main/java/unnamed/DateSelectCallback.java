package unnamed;

/** The date picked in a date picker, already formatted. */
public interface DateSelectCallback {
    void onDateSelected(String formattedDate);
}
