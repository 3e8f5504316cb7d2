package io.quarkus.picocli.runtime.annotations;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Shared literal of the member-less {@link TopCommand} qualifier; all instances are equal.
 */
public class TopCommand_Shared_AnnotationLiteral extends AnnotationLiteral<TopCommand> implements TopCommand {

    /**
     * Takes no arguments because the qualifier has no members.
     */
    public TopCommand_Shared_AnnotationLiteral() {
    }
}
