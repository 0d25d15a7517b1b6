package com.ixtedor.rockviewer.communication.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.ixtedor.rockviewer.communication.config.EnumExecutionEnvironment;
import com.ixtedor.rockviewer.communication.exception.NoSearchResultException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeValueException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;

import org.junit.Before;
import org.junit.Test;

/**
 * Testa o controlador pelo ControllerFactory, até o substituto do RockAtlas em stubs/.
 */
public class CommunicationControllerTest {

    /**
     * Controlador em teste.
     */
    private ICommunicationController controller;

    /**
     * Obtém o controlador e limpa a consulta.
     *
     * @throws Exception
     *             Ocorre em caso de erro ao obter o controlador.
     */
    @Before
    public void setUp() throws Exception {
        // The factory returns the same controller for the same arguments, so parameters left by an
        // earlier test would still be there. Clearing them here keeps the tests independent.
        this.controller = ControllerFactory.getCommunicationController("maria", EnumExecutionEnvironment.DESENVOLVIMENTO);
        this.controller.clearQueryParameters();
    }

    /**
     * Executa a consulta, abre o RockViewer e retorna o que foi impresso.
     *
     * @return saída impressa.
     * @throws Exception
     *             Ocorre em caso de erro na consulta.
     */
    private String executeAndOpen() throws Exception {
        // The query runs before the redirect, so only what openRockviewer prints is captured.
        this.controller.executeQuery();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            this.controller.openRockviewer();
        } finally {
            // System.out is restored even if opening throws; otherwise later tests would print
            // into this buffer.
            System.setOut(out);
        }
        // trim drops the line separator that println adds.
        return printed.toString("UTF-8").trim();
    }

    /**
     * Uma segunda chamada devolve o mesmo controlador.
     *
     * @throws Exception
     *             Ocorre em caso de erro ao obter o controlador.
     */
    @Test
    public void sameControllerOnSecondCall() throws Exception {
        assertSame(this.controller, ControllerFactory.getCommunicationController("maria", EnumExecutionEnvironment.DESENVOLVIMENTO));
    }

    /**
     * Dois parâmetros que só uma amostra satisfaz.
     *
     * @throws Exception
     *             Ocorre em caso de erro na consulta.
     */
    @Test
    public void queryOfTwoParametersFindsOneSample() throws Exception {
        // Both type-1 sandstones have 10:100, but only Botucatu also has 20:200.
        this.controller.addQueryParameter(10, 100, 1);
        this.controller.addQueryParameter(20, 200, 1);
        assertEquals("RockViewer: maria (DESENVOLVIMENTO): Arenito Botucatu", this.executeAndOpen());
    }

    /**
     * setQueryParameter substitui o parâmetro adicionado do mesmo atributo.
     *
     * @throws Exception
     *             Ocorre em caso de erro na consulta.
     */
    @Test
    public void setQueryParameterReplacesAddedParameter() throws Exception {
        this.controller.addQueryParameter(10, 100, 1);
        this.controller.addQueryParameter(20, 200, 1);
        // This removes 20:200 and leaves 10:100 and 20:201, which only Furnas matches.
        this.controller.setQueryParameter(20, 201, 1);
        assertEquals("RockViewer: maria (DESENVOLVIMENTO): Arenito Furnas", this.executeAndOpen());
    }

    /**
     * clearQueryParameters descarta os parâmetros anteriores.
     *
     * @throws Exception
     *             Ocorre em caso de erro na consulta.
     */
    @Test
    public void clearQueryParametersDropsEarlierParameters() throws Exception {
        this.controller.addQueryParameter(40, 400, 2);
        this.controller.clearQueryParameters();
        // Without the clear, 40:400 would exclude Crato, which has 401. 10:101 alone matches both
        // limestones, listed in atlas order.
        this.controller.addQueryParameter(10, 101, 2);
        assertEquals("RockViewer: maria (DESENVOLVIMENTO): Calcário Jandaíra, Calcário Crato", this.executeAndOpen());
    }

    /**
     * As recusas do RockAtlas chegam como causa de InvocationTargetException.
     *
     * @throws Exception
     *             Ocorre em caso de erro na consulta.
     */
    @Test
    public void refusalsArriveAsCauses() throws Exception {
        // Attribute 40 exists only for rock type 2. A refused call adds nothing, so the query is
        // still empty afterwards.
        assertEquals(NonExistentAttributeException.class,
                assertThrows(InvocationTargetException.class, () -> this.controller.addQueryParameter(40, 400, 1)).getCause().getClass());
        assertEquals(NonExistentAttributeValueException.class,
                assertThrows(InvocationTargetException.class, () -> this.controller.setQueryParameter(10, 999, 1)).getCause().getClass());
        // Each pair exists on its own, but no sample has both 20:201 and 30:300.
        this.controller.addQueryParameter(20, 201, 1);
        this.controller.addQueryParameter(30, 300, 1);
        assertEquals(NoSearchResultException.class,
                assertThrows(InvocationTargetException.class, () -> this.controller.executeQuery()).getCause().getClass());
    }
}
