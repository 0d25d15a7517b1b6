/*
 * Stand-in for RockAtlas's class com.ixtedor.rockatlas.communication.AtlasCommunicationImpl, which RockAtlas,
 * a separate desktop program, supplies at run time. It serves the tests and the example only and is not part
 * of the library: RockAtlas's login, database and RockViewer window are not rebuilt here.
 */
package com.ixtedor.rockatlas.communication;

import com.ixtedor.rockviewer.communication.config.EnumExecutionEnvironment;
import com.ixtedor.rockviewer.communication.exception.NoSearchResultException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeException;
import com.ixtedor.rockviewer.communication.exception.NonExistentAttributeValueException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AtlasCommunicationImpl: consulta um pequeno atlas em memória.
 */
public class AtlasCommunicationImpl {

    /**
     * Amostra do atlas.
     *
     * @param name
     *            Nome da amostra.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     * @param values
     *            Identificador de valor por identificador de atributo.
     */
    private record Sample(String name, Integer rockTypeID, Map<Integer, Integer> values) {
    }

    /**
     * Atlas em memória.
     */
    private static final List<Sample> atlas = List.of(
            new Sample("Arenito Botucatu", 1, Map.of(10, 100, 20, 200, 30, 300)),
            new Sample("Arenito Furnas", 1, Map.of(10, 100, 20, 201)),
            new Sample("Calcário Jandaíra", 2, Map.of(10, 101, 40, 400)),
            new Sample("Calcário Crato", 2, Map.of(10, 101, 30, 300, 40, 401)));

    /**
     * Instancia única.
     */
    private static AtlasCommunicationImpl instance;

    /**
     * Nome de usuário.
     */
    private final String username;

    /**
     * Ambiente de execução.
     */
    private final EnumExecutionEnvironment executionEnvironment;

    /**
     * Parâmetros da consulta: atributo, valor e tipo de rocha.
     */
    private final List<Integer[]> query = new ArrayList<>();

    /**
     * Nomes das amostras encontradas pela última consulta.
     */
    private List<String> found = new ArrayList<>();

    /**
     * Construtor privado.
     *
     * @param username
     *            Nome de usuário.
     * @param executionEnvironment
     *            Ambiente de execução.
     */
    private AtlasCommunicationImpl(String username, EnumExecutionEnvironment executionEnvironment) {
        this.username = username;
        this.executionEnvironment = executionEnvironment;
    }

    /**
     * Retorna a instancia única; aceita qualquer usuário.
     *
     * @param username
     *            Nome de usuário.
     * @param executionEnvironment
     *            Ambiente de execução.
     * @return instance
     *            Instancia de AtlasCommunicationImpl.
     */
    public static AtlasCommunicationImpl getInstance(String username, EnumExecutionEnvironment executionEnvironment) {
        if (instance == null)
            instance = new AtlasCommunicationImpl(username, executionEnvironment);
        return instance;
    }

    /**
     * Limpa a consulta.
     */
    public void clearQueryParameters() {
        this.query.clear();
    }

    /**
     * Adiciona um parâmetro à consulta.
     *
     * @param attributeID
     *            Identificador de atributo.
     * @param valueID
     *            Identificador de valor de atributo.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     * @throws NonExistentAttributeException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo.
     * @throws NonExistentAttributeValueException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo com o valor.
     */
    public void addQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException {
        this.check(attributeID, valueID, rockTypeID);
        this.query.add(new Integer[] { attributeID, valueID, rockTypeID });
    }

    /**
     * Substitui o parâmetro da consulta de mesmo atributo e tipo de rocha (ou o adiciona).
     *
     * @param attributeID
     *            Identificador de atributo.
     * @param valueID
     *            Identificador de valor de atributo.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     * @throws NonExistentAttributeException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo.
     * @throws NonExistentAttributeValueException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo com o valor.
     */
    public void setQueryParameter(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException {
        this.check(attributeID, valueID, rockTypeID);
        this.query.removeIf(param -> param[0].equals(attributeID) && param[2].equals(rockTypeID));
        this.query.add(new Integer[] { attributeID, valueID, rockTypeID });
    }

    /**
     * Executa a consulta: guarda as amostras que satisfazem todos os parâmetros.
     *
     * @throws NoSearchResultException
     *             Ocorre quando nenhuma amostra satisfaz a consulta.
     */
    public void executeQuery() throws NoSearchResultException {
        this.found = new ArrayList<>();
        for (Sample sample : atlas)
            if (this.query.stream().allMatch(param -> param[2].equals(sample.rockTypeID()) && param[1].equals(sample.values().get(param[0]))))
                this.found.add(sample.name());
        if (this.found.isEmpty())
            throw new NoSearchResultException();
    }

    /**
     * Faz as vezes de abrir o RockViewer: imprime o usuário, o ambiente e as amostras da última consulta.
     */
    public void startPlugin() {
        System.out.println("RockViewer: " + this.username + " (" + this.executionEnvironment + "): " + String.join(", ", this.found));
    }

    /**
     * Verifica se alguma amostra do tipo de rocha tem o atributo, e com o valor.
     *
     * @param attributeID
     *            Identificador de atributo.
     * @param valueID
     *            Identificador de valor de atributo.
     * @param rockTypeID
     *            Identificador de tipo de rocha.
     * @throws NonExistentAttributeException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo.
     * @throws NonExistentAttributeValueException
     *             Ocorre quando nenhuma amostra do tipo de rocha tem o atributo com o valor.
     */
    private void check(Integer attributeID, Integer valueID, Integer rockTypeID) throws NonExistentAttributeException,
            NonExistentAttributeValueException {
        List<Integer> values = new ArrayList<>();
        for (Sample sample : atlas)
            if (sample.rockTypeID().equals(rockTypeID) && sample.values().containsKey(attributeID))
                values.add(sample.values().get(attributeID));
        if (values.isEmpty())
            throw new NonExistentAttributeException(attributeID, rockTypeID);
        if (!values.contains(valueID))
            throw new NonExistentAttributeValueException(valueID, attributeID, rockTypeID);
    }
}
