package app.idiom.data;

/**
 * Marks the idiom database's data access objects.
 */
public interface DaoFactory {
}
