/*
 * Mutable row holder for one task; Serializable so it can travel as an Intent extra.
 */
package app.task;

import java.io.Serializable;

public final class Task implements Serializable {

    public int id;

    public String task;

    public String description;
}
