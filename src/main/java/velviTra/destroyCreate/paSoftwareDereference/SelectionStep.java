/*
 * Scoring function, log name and winner action that BestCandidateSelector uses for each step.
 */
package velviTra.destroyCreate.paSoftwareDereference;

public class SelectionStep {
    public DefaultValueFunction scoreFunction;

    public String name;

    public NoOpConsumer action;
}
