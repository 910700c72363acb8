package velviTra.destroyCreate.paSoftwareDereference;

/** Base of {@link bitwiseButt}: its cooldown is the one kept in {@link PauseState}. */
public class ManagerBase extends PauseState {
}
