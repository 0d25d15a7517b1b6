package com.ixtedor.rockviewer.communication.example;

import com.ixtedor.rockviewer.communication.config.EnumExecutionEnvironment;
import com.ixtedor.rockviewer.communication.controller.ControllerFactory;
import com.ixtedor.rockviewer.communication.controller.ICommunicationController;

import java.lang.reflect.InvocationTargetException;

/**
 * Exemplo: consulta o RockAtlas e abre o RockViewer no resultado.
 */
public class Example {

    /**
     * Construtor privado.
     */
    private Example() {
    }

    /**
     * Executa a consulta.
     *
     * @param args
     *            USUARIO AMBIENTE ATRIBUTO:VALOR:TIPODEROCHA...
     * @throws Exception
     *             Ocorre em caso de erro fora do RockAtlas.
     */
    public static void main(String[] args) throws Exception {
        // args[0] is the user and args[1] must be the exact name of an EnumExecutionEnvironment
        // constant. A bad name or fewer than two arguments throws outside the catch below.
        ICommunicationController controller = ControllerFactory.getCommunicationController(args[0], EnumExecutionEnvironment.valueOf(args[1]));
        try {
            controller.clearQueryParameters();
            for (int i = 2; i < args.length; i++) {
                // Each further argument is "attribute:value:rockType", for example "10:100:1". A
                // missing part or a non-number throws uncaught.
                String[] ids = args[i].split(":");
                controller.addQueryParameter(Integer.valueOf(ids[0]), Integer.valueOf(ids[1]), Integer.valueOf(ids[2]));
            }
            controller.executeQuery();
            controller.openRockviewer();
        } catch (InvocationTargetException e) {
            // Refusals arrive wrapped, so only the cause's message is printed.
            System.err.println(e.getCause().getMessage());
            System.exit(1);
        }
    }
}
