package ms.ac2.hindi_jokes.model;

/**
 * One joke: its id in its table and its text.
 */
public class StatusClass {

    /**
     * Unique only within its table; the same id appears in other tables.
     */
    private int status_id;
    private String status;

    public StatusClass(int status_id, String status) {
        this.status_id = status_id;
        this.status = status;
    }

    public int getStatus_id() {
        return status_id;
    }

    public String getStatus() {
        return status;
    }
}
